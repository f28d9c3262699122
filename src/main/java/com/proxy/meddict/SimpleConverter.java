/*
 * An activity for simple unit conversions. A spinner lists the conversion names, showUnits puts
 * the source and target unit names beside the input, and a button converts the entered number.
 * onCreate builds the factor table and hands the activity itself to the selection and click
 * listeners, which can then reach its package-visible fields such as inputText, textResult,
 * selectedOption and factor.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.proxy.meddict.free.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleConverter extends Activity
{

	private Spinner convSpinner;
	EditText inputText;
	TextView fromText;
	TextView toText;
	TextView textResult;
	/**
	 * The spinner entries in display order. Apart from the two temperature entries, each string is
	 * also a key in conversionFactors, so the names must match exactly.
	 */
	String[] units =
	{"Fahrengeit to Celsius","Celsius to Fahrengeit","Kg to Lbs","Lbs to Kg", "Cm to Inches", 
					"Inches to Cm", "Galoons to Litres", "Litres to Galoons", "Grams to Ounces", "Ounces to Grams"};
	
	private Button btnConvert;
	
	/**
	 * Maps a conversion name to its multiplier stored as a string, such as "Kg to Lbs" to "2.20".
	 * The temperature conversions have no entry here.
	 */
	HashMap conversionFactors;
	/**
	 * 0: Celsius to Fahrenheit, 1: Fahrenheit to Celsius, 2: times factor.
	 */
	int selectedOption;
	float factor;
	int selectedUnitPos = 2;

	/**
	 * Shows the source and target unit names of a conversion such as "Kg to Lbs".
	 */
	static void showUnits(SimpleConverter converter, String conversion)
	{
		// Captures the word before and after " to ", so "Cm to Inches" sets fromText to Cm and
		// toText to Inches. Each match overwrites the labels, so the last one wins.
		Matcher matcher = Pattern.compile("([A-Za-z]*) to ([A-Za-z]*)").matcher(conversion);
		while (matcher.find())
		{
			converter.fromText.setText(matcher.group(1));
			converter.toText.setText(matcher.group(2));
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls and before the window's decor is
		// walked below.
		setContentView(R.layout.converter);
        setTitle("Metric Converter");
        
        // Reaches the title TextView by child index. The casts assume the decor view's first child
        // is a LinearLayout whose second child, after the action mode ViewStub, is a FrameLayout;
        // any other window layout throws ClassCastException.
        FrameLayout frmHeading = (FrameLayout) ((LinearLayout)((ViewGroup) getWindow().getDecorView()).getChildAt(0)).getChildAt(1);
        ((TextView)frmHeading.getChildAt(0)).setGravity(Gravity.CENTER);
        
        conversionFactors = new HashMap();
        conversionFactors.put("Kg to Lbs", "2.20"); 
        conversionFactors.put("Lbs to Kg", "0.45");
        conversionFactors.put("Cm to Inches", "0.40"); 
        conversionFactors.put("Inches to Cm", "2.50");
        conversionFactors.put("Galoons to Litres", "3.85"); 
        conversionFactors.put("Litres to Galoons", "0.26");
        conversionFactors.put("Grams to Ounces", "0.035"); 
        conversionFactors.put("Ounces to Grams", "28.35");
        
        textResult = (TextView) findViewById(R.id.converter_text_view_result);
        fromText = (TextView) findViewById(R.id.converter_text_view_type_from);
        toText = (TextView) findViewById(R.id.converter_text_view_type_to);

        convSpinner = (Spinner) findViewById(R.id.converter_spinner_options);
        ArrayAdapter<String> unitsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,units);
        unitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        convSpinner.setAdapter(unitsAdapter);
        
      // Selection changes go to a UnitSelectedListener, which receives this activity.
      convSpinner.setOnItemSelectedListener(new UnitSelectedListener(this));
		
		inputText = (EditText)findViewById(R.id.converter_edit_text_input);
		btnConvert = (Button)findViewById(R.id.converter_button_convert);

		
		btnConvert.setOnClickListener(new ConvertClickListener(this));
	}
}
