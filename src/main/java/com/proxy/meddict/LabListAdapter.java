package com.proxy.meddict;

import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.data.DataSource;
import com.proxy.meddict.data.DataSourceManager;
import com.proxy.meddict.free.R;

import java.util.Map;

/**
 * Represents implementation of {@link BaseListAdapter} for List.
 * 
 */
public final class LabListAdapter extends CursorListAdapter
{
	public LabListAdapter(DataSource dataSource)
	{
		super(dataSource);
	}

	@Override
	protected final int getItemLayout()
	{
		return R.layout.list_item_descr;
	}

	@Override
	protected final void bindView(View view)
	{
		TextView textView;

		// name
		textView = (TextView) view.findViewById(R.id.name_text);
		textView.setText(cursor.getString(dataSource.getNameColumnIndex()));

		// description
		textView = (TextView) view.findViewById(R.id.description_text);
		// The column name always comes from the labs data source's field map, not from this
		// adapter's dataSource.
		Map fields = DataSourceManager.getInstance().getDataSource(R.raw.labs).getFields();
		int columnIndex = cursor.getColumnIndex((String) fields.get("Description"));
		if (cursor.isNull(columnIndex))
		{
			textView.setVisibility(View.GONE);
		}
		else
		{
			String strDescription = cursor.getString(columnIndex);
			int charCount = 0;
			int i = 0;
			// A word end is counted where a non-space is followed by a space. The loop stops at
			// the 20th word end, so the text is cut right after the 20th word. Shorter text stops
			// at length - 1 and is shown whole, with no "...".
			while (i < strDescription.length() - 1 && charCount < 20) // 20 - max word count shown
			{
				char curChar = strDescription.charAt(i);
				char nextChar = strDescription.charAt(i + 1);

				if (curChar != ' ' && nextChar == ' ')
				{
					charCount++;
				}

				i++;
			}
			textView.setText(charCount < 20 ? strDescription : strDescription.substring(0, i) + "...");

			textView.setVisibility(View.VISIBLE);
		}

	}
}
