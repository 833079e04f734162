/*
 * Stores a list of reports as one JSON string under the key, with each report a two-element array
 * of time and value. The Factory turns each pair back into a typed report.
 */
package com.dorvirix.games.onebooster.repositories;

import android.content.Context;

import com.dorvirix.games.onebooster.objects.Report;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Reports kept as a JSON array of [time, value] pairs. */
public class ReportListRepository<T extends Report> extends PreferenceRepository {
    public interface Factory<T> {
        T create(long time, long value);
    }

    private final Factory<T> factory;

    public ReportListRepository(Context context, String key, Factory<T> factory) {
        super(context, key);
        this.factory = factory;
    }

    public void add(T report) {
        // Reads the whole array, appends the new pair and rewrites the string. For example, an
        // unset key plus time 1000 and value 5 becomes [[1000,5]].
        put(read().put(new JSONArray().put(report.getTime()).put(report.getValue())).toString());
    }

    public List<T> getAll() {
        JSONArray array = read();
        List<T> reports = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONArray pair = array.optJSONArray(i);
            // optLong gives 0 for a missing or non-numeric element.
            reports.add(factory.create(pair.optLong(0), pair.optLong(1)));
        }
        return reports;
    }

    private JSONArray read() {
        try {
            // An unset key parses as the empty array. Text that fails to parse also yields an
            // empty array, so the next add replaces it.
            return new JSONArray(prefs.getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
