/*
 * Embeds fragments in Compose: an AndroidView creates a FragmentContainerView and runs the
 * caller's transaction once with that view's id.
 */
package app.theme2

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier.Companion,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(Int) -> Unit,
) {
    // The id is saved across recreation, so restored fragments find a container with the id they
    // were added to.
    val viewIdState = rememberSaveable { mutableStateOf(View.generateViewId()) }
    val committedState = rememberSaveable { mutableStateOf(false) }

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = viewIdState.value
            }
        },
        modifier = modifier,
        update = { view ->
            if (!fragmentManager.isStateSaved && !committedState.value) {
                // This is skipped once state is saved, where commit() would throw. The saved flag
                // stops later updates or restores from adding the fragments again.
                fragmentManager.beginTransaction().apply {
                    commit(view.id)
                }.commit()
                committedState.value = true
            }
        }
    )
}
