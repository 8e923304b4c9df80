package com.seldavel.audioguide.orava.data;

import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.orava.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hard-coded set of six guide languages, each with an id, a flag drawable and a name string.
 */
public class Languages {

    public static List<Language> get() {

		// A new list on each call, so callers may change it freely; the ids become folder names in
		// FileUtils.
		List<Language> languages = new ArrayList<>();
		languages.add(new Language("sk", R.drawable.sk, R.string.sk));
		languages.add(new Language("en", R.drawable.en, R.string.en));
		languages.add(new Language("de", R.drawable.de, R.string.de));
		languages.add(new Language("pl", R.drawable.pl, R.string.pl));
		languages.add(new Language("hu", R.drawable.hu, R.string.hu));
		languages.add(new Language("ru", R.drawable.ru, R.string.ru));
		return languages;
	}

}
