/*
 * Adapter for the language grid: each row inflates the language_item layout, and showItem writes
 * the Language's display name and flag image resource into the holder's two views.
 */
package com.seldavel.audioguide.orava.ui.languages;

import android.widget.ImageView;
import android.widget.TextView;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.orava.ui.ViewHolderAdapter;

public class LanguagesAdapter extends ViewHolderAdapter<Language, LanguagesAdapter.ViewHolder> {

	protected LanguagesAdapter() {
		super(R.layout.language_item);
	}

	@Override
	protected void showItem(ViewHolder holder, Language item) {
		holder.name.setText(item.nameString);
		holder.flag.setImageResource(item.imageRes);
	}

	@Override protected ViewHolder createViewHolder() {
		return new ViewHolder();
	}

	public static class ViewHolder {
		ImageView flag;
		TextView name;
	}
}
