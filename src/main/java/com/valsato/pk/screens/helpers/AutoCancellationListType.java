/*
 * Captures ArrayList<AutoCancellationPromptData> as a Gson TypeToken, so serialising the list
 * keeps its element type.
 */
package com.valsato.pk.screens.helpers;

import com.valsato.pk.models.data.AutoCancellationPromptData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AutoCancellationListType extends TypeToken<ArrayList<AutoCancellationPromptData>> {
}
