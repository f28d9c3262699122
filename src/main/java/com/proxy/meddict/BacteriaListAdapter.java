/*
 * Lists bacteria rows from the bacteria data source, either all of them or one type. Each row
 * shows the name, with a species line under it when the row has one.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.data.TypedDataSource;
import com.proxy.meddict.free.R;

import java.util.Map;

/**
 * Represents implementation of {@link BaseListAdapter} for List.
 * 
 */
public final class BacteriaListAdapter extends CursorListAdapter
{
	public BacteriaListAdapter(int typeId)
	{
		dataSource = DataSourceManager.getInstance().getDataSource(R.raw.bacteria);

		// Type 0 means no filter; any other id needs the source to be a TypedDataSource.
		if (typeId == 0)
		{
			cursor = dataSource.queryAll();
		}
		else
		{
			cursor = ((TypedDataSource) dataSource).queryByType(typeId);
		}
	}

	@Override
	protected final int getItemLayout()
	{
		return R.layout.list_item_descr;
	}

	@Override
	protected final void bindView(View view)
	{
		TextView textView = null;

		// name
		textView = (TextView) view.findViewById(R.id.name_text);
		textView.setText(cursor.getString(dataSource.getNameColumnIndex()));

		// description
		textView = (TextView) view.findViewById(R.id.description_text);
		Map fields = DataSourceManager.getInstance().getDataSource(R.raw.bacteria).getFields();
		// The fields map turns the logical key "Species" into the cursor's column name. The cursor
		// has already been moved to this row by getView.
		int columnIndex = cursor.getColumnIndex((String) fields.get("Species"));
		if (cursor.isNull(columnIndex))
		{
			textView.setVisibility(View.GONE);
		}
		else
		{
			textView.setText(MedicalDictApp.getAppContext().getString(R.string.species) + ": "
					+ cursor.getString(columnIndex));
			// The line is set back to visible because a recycled row may have been hidden.
			textView.setVisibility(View.VISIBLE);
		}

	}
}
