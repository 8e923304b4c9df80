/*
 * Loads a showplace for one language from a bundled JSON asset, parses it with Gson into
 * ShowplaceJson, and flattens its sections into a Showplace whose standpoints are numbered in
 * order. Read errors yield null rather than an exception.
 */
package com.seldavel.audioguide.orava.data.repositories;

import android.content.Context;
import android.content.res.AssetManager;

import com.seldavel.audioguide.json.SectionJson;
import com.seldavel.audioguide.json.ShowplaceJson;
import com.seldavel.audioguide.json.StandpointJson;
import com.seldavel.audioguide.model.Language;
import com.seldavel.audioguide.model.Showplace;
import com.seldavel.audioguide.model.Standpoint;
import com.seldavel.audioguide.orava.R;
import com.seldavel.audioguide.repositories.DataRepository;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileDataRepository implements DataRepository {

    private Context context;

    public FileDataRepository(Context context) {
        this.context = context;
    }

    @Override
    public Showplace getShowplace(Language language) {
        AssetManager assetManager = context.getAssets();
        InputStream is;
        ShowplaceJson showplace = null;
        try {
            is = assetManager.open(context.getString(R.string.showplace) + "_" + language.id + ".json");
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String str = br.readLine();
            // Lines are joined without their separators, which JSON does not need between tokens.
            while (str != null) {
                sb.append(str);
                str = br.readLine();
            }
            br.close();
            String showplaceJson = sb.toString();
            showplace = new Gson().fromJson(showplaceJson, ShowplaceJson.class);
            return mapShowPlace(showplace);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Showplace mapShowPlace(ShowplaceJson showplace) {
        Showplace showplaceResult = new Showplace();
        showplaceResult.language = new Language(showplace.language);
        // The counter passed to each Standpoint starts at 1 and continues across sections, so
        // sections of 3 and 2 standpoints give 1 to 3, then 4 and 5. Each standpoint also carries
        // its section's name.
        int i = 1;
        for (SectionJson section : showplace.sections) {
            for (StandpointJson standpoint : section.standpoints) {
                Standpoint standpointResult = new Standpoint(i, standpoint.name, standpoint.text, standpoint.url, section.name, standpoint.duration);
                showplaceResult.standpoints.add(standpointResult);
                i++;
            }
        }
        return showplaceResult;
    }
}
