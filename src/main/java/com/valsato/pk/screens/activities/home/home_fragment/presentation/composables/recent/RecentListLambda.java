package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Captures four actions, Function0 long and one SavedAndRecent entry for a later recentListContent call.
 */
public final class RecentListLambda implements Function3 {

    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final long value;
    public final SavedAndRecent savedAndRecent;

    public RecentListLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, long value, SavedAndRecent savedAndRecent) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.value = value;
        this.savedAndRecent = savedAndRecent;
    }

    // Forwards the captured arguments together with the scope and composer to the composable body.
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The four actions share Function0 type, so only this argument order ties each one to its role in
        // recentListContent.
        return HomeScreenRecentListKt.recentListContent(firstAction, secondAction, thirdAction, fourthAction, value, savedAndRecent, (ColumnScope) scope, (Composer) composer, (Integer) flags);
    }
}
