package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.recent;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.Composer;

import com.valsato.pk.dal.dataclass.response.home_responses.home_recent.SavedAndRecent;

import if_.a;
import if_.q_2;

/**
 * Captures four actions, a long and one SavedAndRecent entry for a later recentListContent call.
 */
public final class RecentListLambda implements q_2 {

    public final a firstAction;
    public final a secondAction;
    public final a thirdAction;
    public final a fourthAction;
    public final long value;
    public final SavedAndRecent savedAndRecent;

    public RecentListLambda(a firstAction, a secondAction, a thirdAction, a fourthAction, long value, SavedAndRecent savedAndRecent) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.value = value;
        this.savedAndRecent = savedAndRecent;
    }

    // Forwards the captured arguments together with the scope and composer to the composable body.
    @Override
    public final Object Q(Object scope, Object composer, Object flags) {
        // The four actions share a type, so only this argument order ties each one to its role in
        // recentListContent.
        return HomeScreenRecentListKt.recentListContent(firstAction, secondAction, thirdAction, fourthAction, value, savedAndRecent, (x_2) scope, (Composer) composer, (Integer) flags);
    }
}
