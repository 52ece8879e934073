package com.evvotro.tellotalksdk.utils;

import android.content.Intent;
import android.net.Uri;

import com.evvotro.tellotalksdk.entities.TTMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a location message ("lat,lng" in its text) into intents that show the place on a map.
 */
public class GeoHelper {
    private static final Pattern LAT_LNG = Pattern.compile("(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)");

    /**
     * A geo: intent for the message's coordinates, labelled with label when given; an empty list
     * when the text holds no coordinates.
     */
    public static List<Intent> createGeoIntentsFromMessage(TTMessage message, String label) {
        List<Intent> intents = new ArrayList<>();
        String text = message.getMessage();
        if (text == null) {
            return intents;
        }
        Matcher matcher = LAT_LNG.matcher(text);
        if (!matcher.find()) {
            return intents;
        }
        String lat = matcher.group(1);
        String lng = matcher.group(2);
        String query = lat + "," + lng + (ApplicationUtils.isEmptyString(label) ? "" : "(" + Uri.encode(label) + ")");
        intents.add(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.ROOT, "geo:%s,%s?q=%s", lat, lng, query))));
        return intents;
    }
}
