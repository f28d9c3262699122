/*
 * Shows a disease from a Bundle as up to five labelled HTML paragraphs. The condition is always
 * shown, while pathogens, therapy, allergy and important notes appear only when their keys exist,
 * and the rest are hidden. Visibility is set in both branches, so the same view can be rebound to
 * another disease.
 */
package com.proxy.meddict;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.free.R;

/**
 * Represents screen control for displaying disease detail information.
 */
public final class DiseaseInfoView extends BaseInfoView
{
	private TextView conditionText;
	private TextView pathogensText;
	private TextView therapyText;
	private TextView allergyText;
	private TextView importantText;

	public DiseaseInfoView(Context context)
	{
		super(context);

		rootView = LayoutInflater.from(context).inflate(R.layout.diseases_info, null);
		conditionText = (TextView) rootView.findViewById(R.id.disease_condition);
		pathogensText = (TextView) rootView.findViewById(R.id.disease_pathogens);
		therapyText = (TextView) rootView.findViewById(R.id.disease_therapy);
		allergyText = (TextView) rootView.findViewById(R.id.disease_allergy);
		importantText = (TextView) rootView.findViewById(R.id.disease_important);
	}

	/**
	 * Builds four &nbsp; plus a bold "label: " plus the text, and renders it with Html.fromHtml.
	 * For label "Therapy" and text "rest", it shows an indented bold "Therapy: " followed by
	 * "rest". The text is parsed as HTML too, so tags in the data take effect.
	 */
	private static void setLabeledText(TextView textView, String text, String label)
	{
		textView.setText(Html.fromHtml(new StringBuffer().append("&nbsp;&nbsp;&nbsp;&nbsp;<b>").append(label).append(": ")
				.append("</b>").append(text).toString()));
	}

	/**
	 * Condition is required: data.get returns null without it, and toString then throws.
	 */
	public final void bind(Bundle data)
	{
		// condition
		setLabeledText(conditionText, data.get("Condition").toString(), getContext().getString(R.string.disease_condition));

		// pathogens
		if (data.containsKey("Pathogens"))
		{
			setLabeledText(pathogensText, data.get("Pathogens").toString(), getContext().getString(R.string.disease_pathogens));

			// Made visible again in case an earlier bind hid it.
			pathogensText.setVisibility(View.VISIBLE);
		}
		else
		{
			pathogensText.setVisibility(View.GONE);
		}

		// therapy
		if (data.containsKey("Therapy"))
		{
			setLabeledText(therapyText, data.get("Therapy").toString(), getContext().getString(R.string.disease_therapy));

			therapyText.setVisibility(View.VISIBLE);
		}
		else
		{
			therapyText.setVisibility(View.GONE);
		}

		// allergy
		if (data.containsKey("Allergy"))
		{
			setLabeledText(allergyText, data.get("Allergy").toString(), getContext().getString(R.string.disease_allergy));

			allergyText.setVisibility(View.VISIBLE);
		}
		else
		{
			allergyText.setVisibility(View.GONE);
		}

		// important
		if (data.containsKey("Important"))
		{
			setLabeledText(importantText, data.get("Important").toString(), getContext().getString(R.string.disease_important));

			importantText.setVisibility(View.VISIBLE);
		}
		else
		{
			importantText.setVisibility(View.GONE);
		}
	}
}
