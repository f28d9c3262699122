/*
 * An Application subclass that keeps two process-wide statics: the application context, captured
 * in onCreate, and a fixed list pairing bacterium ids with their drawable resources. Other classes
 * read them through the static getters. For example, BacteryInfoView finds a picture by id in the
 * list, and the adapters inflate rows with the stored context. getAppContext returns null until
 * onCreate has run.
 */
package com.proxy.meddict;

import android.app.Application;
import android.content.Context;

import com.proxy.meddict.free.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents application for medical dictionary.
 * 
 */
public class MedicalDictApp extends Application
{
	/**
	 * Set in onCreate to the application context rather than to any Activity, so holding it
	 * statically does not keep a screen alive.
	 */
	private static Context appContext;
	/**
	 * Built once in the static initializer and wrapped as unmodifiable, so calling add or remove
	 * on it throws UnsupportedOperationException.
	 */
	private static final List imageList;
	static {
		// Entries go in ascending id order, and each id appears once, so a search that stops at
		// the first match finds the only entry. Ids 16, 26, 44, 51, 56, 57 and 59 have no entry,
		// so lookups for them find no picture.
		List list = new ArrayList();
		list.add(new SlideshowItem(1, R.drawable.b_1));
		list.add(new SlideshowItem(2, R.drawable.b_2));
		list.add(new SlideshowItem(3, R.drawable.b_3));
		list.add(new SlideshowItem(4, R.drawable.b_4));
		list.add(new SlideshowItem(5, R.drawable.b_5));
		list.add(new SlideshowItem(6, R.drawable.b_6));
		list.add(new SlideshowItem(7, R.drawable.b_7));
		list.add(new SlideshowItem(8, R.drawable.b_8));
		list.add(new SlideshowItem(9, R.drawable.b_9));
		list.add(new SlideshowItem(10, R.drawable.b_10));
		list.add(new SlideshowItem(11, R.drawable.b_11));
		list.add(new SlideshowItem(12, R.drawable.b_12));
		list.add(new SlideshowItem(13, R.drawable.b_13));
		list.add(new SlideshowItem(14, R.drawable.b_14));
		list.add(new SlideshowItem(15, R.drawable.b_15));
		list.add(new SlideshowItem(17, R.drawable.b_17));
		list.add(new SlideshowItem(18, R.drawable.b_18));
		list.add(new SlideshowItem(19, R.drawable.b_19));
		list.add(new SlideshowItem(20, R.drawable.b_20));
		list.add(new SlideshowItem(21, R.drawable.b_21));
		list.add(new SlideshowItem(22, R.drawable.b_22));
		list.add(new SlideshowItem(23, R.drawable.b_23));
		list.add(new SlideshowItem(24, R.drawable.b_24));
		list.add(new SlideshowItem(25, R.drawable.b_25));
		list.add(new SlideshowItem(27, R.drawable.b_27));
		list.add(new SlideshowItem(28, R.drawable.b_28));
		list.add(new SlideshowItem(29, R.drawable.b_29));
		list.add(new SlideshowItem(30, R.drawable.b_30));
		list.add(new SlideshowItem(31, R.drawable.b_31));
		list.add(new SlideshowItem(32, R.drawable.b_32));
		list.add(new SlideshowItem(33, R.drawable.b_33));
		list.add(new SlideshowItem(34, R.drawable.b_34));
		list.add(new SlideshowItem(35, R.drawable.b_35));
		list.add(new SlideshowItem(36, R.drawable.b_36));
		list.add(new SlideshowItem(37, R.drawable.b_37));
		list.add(new SlideshowItem(38, R.drawable.b_38));
		list.add(new SlideshowItem(39, R.drawable.b_39));
		list.add(new SlideshowItem(40, R.drawable.b_40));
		list.add(new SlideshowItem(41, R.drawable.b_41));
		list.add(new SlideshowItem(42, R.drawable.b_42));
		list.add(new SlideshowItem(43, R.drawable.b_43));
		list.add(new SlideshowItem(45, R.drawable.b_45));
		list.add(new SlideshowItem(46, R.drawable.b_46));
		list.add(new SlideshowItem(47, R.drawable.b_47));
		list.add(new SlideshowItem(48, R.drawable.b_48));
		list.add(new SlideshowItem(49, R.drawable.b_49));
		list.add(new SlideshowItem(50, R.drawable.b_50));
		list.add(new SlideshowItem(52, R.drawable.b_52));
		list.add(new SlideshowItem(53, R.drawable.b_53));
		list.add(new SlideshowItem(54, R.drawable.b_54));
		list.add(new SlideshowItem(55, R.drawable.b_55));
		list.add(new SlideshowItem(58, R.drawable.b_58));
		list.add(new SlideshowItem(60, R.drawable.b_60));
		list.add(new SlideshowItem(61, R.drawable.b_61));
		list.add(new SlideshowItem(62, R.drawable.b_62));
		list.add(new SlideshowItem(63, R.drawable.b_63));
		list.add(new SlideshowItem(64, R.drawable.b_64));
		list.add(new SlideshowItem(65, R.drawable.b_65));
		list.add(new SlideshowItem(66, R.drawable.b_66));
		list.add(new SlideshowItem(67, R.drawable.b_67));
		list.add(new SlideshowItem(68, R.drawable.b_68));
		list.add(new SlideshowItem(69, R.drawable.b_69));
		list.add(new SlideshowItem(70, R.drawable.b_70));
		list.add(new SlideshowItem(71, R.drawable.b_71));
		list.add(new SlideshowItem(72, R.drawable.b_72));
		list.add(new SlideshowItem(73, R.drawable.b_73));
		list.add(new SlideshowItem(74, R.drawable.b_74));
		list.add(new SlideshowItem(75, R.drawable.b_75));
		// Only the wrapper is stored, and the local list is kept nowhere else, so the contents
		// cannot change after the class loads.
		imageList = Collections.unmodifiableList(list);
	}

	/**
	 * Gets application context.
	 * 
	 * @return application context.
	 */
	public static Context getAppContext()
	{
		return appContext;
	}

	public static List getImageList()
	{
		return imageList;
	}

	// ========== overriden methods ==========

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The context is stored before any other code of the app runs getAppContext, since
		// Application.onCreate comes before the activities.
		appContext = getApplicationContext();
	}
}
