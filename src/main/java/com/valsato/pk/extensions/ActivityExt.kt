/*
 * Adds or replaces fragments, creates ViewModels, starts other activities and pops the back stack,
 * all as extensions on AppCompatActivity. addFragment and replaceFragment both build their
 * transaction through inTransaction, which opens, fills and commits it in one call. The animation
 * helpers return arrays in the 2- or 4-element layout that these two methods expect. The ViewModel
 * helpers all go through the singleton ViewModelFactory, so activity-scoped models come from one
 * shared factory.
 */
package com.valsato.pk.extensions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import app.factory.ViewModelFactory
import com.valsato.pk.R
import kotlin.reflect.KClass

/**
 * Extension function for adding a fragment with optional custom animations.
 */
fun AppCompatActivity.addFragment(
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = true,
    animations: Array<Int>? = null
) {
    // A 2-element array sets only the enter and exit animations. Any other array is read as enter,
    // exit, popEnter and popExit, as returned by fadeAnimations or fourWayAnimations.
    supportFragmentManager.inTransaction {
        animations?.let {
            if (it.size == 2) {
                setCustomAnimations(it[0], it[1])
            } else {
                setCustomAnimations(it[0], it[1], it[2], it[3])
            }
        }
        // The fragment's class name serves as both its tag and its back-stack entry name, so it
        // can later be found or popped by that name.
        add(containerId, fragment, fragment::class.java.name)
        if (addToBackStack) {
            addToBackStack(fragment::class.java.name)
        }
    }
}

/**
 * Nothing is created until the Lazy is first read. After that, the same instance stays tied to
 * this activity's ViewModelStore.
 */
inline fun <reified VM : ViewModel> AppCompatActivity.activityViewModel(): Lazy<VM> =
    lazyActivityViewModel(VM::class)

/**
 * PublishedApi allows the public inline activityViewModel to call this internal function from the
 * caller's code.
 */
@PublishedApi
internal fun <VM : ViewModel> AppCompatActivity.lazyActivityViewModel(viewModelType: KClass<VM>): Lazy<VM> =
    lazy { provideViewModel(viewModelType) }

private fun <VM : ViewModel> AppCompatActivity.provideViewModel(viewModelType: KClass<VM>): VM {
    return ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(viewModelType.java)
}

fun AppCompatActivity.fadeAnimations() = arrayOf(
    android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out
)

fun AppCompatActivity.rightLeftAnimations() =
    arrayOf(R.anim.enter_from_right, R.anim.exit_to_left)

fun AppCompatActivity.fourWayAnimations() = arrayOf(
    R.anim.enter_from_right,
    R.anim.exit_to_left,
    R.anim.enter_from_left,
    R.anim.exit_to_right
)

/**
 * This is true once at least one transaction was added with addToBackStack and has not been
 * popped.
 */
fun AppCompatActivity.hasBackStack(): Boolean = supportFragmentManager?.backStackEntryCount!! > 0

fun <T : ViewModel> AppCompatActivity.getViewModel(viewModelClass: Class<T>): T =
    ViewModelProviders.of(this, ViewModelFactory.getInstance())[viewModelClass]


/**
 * Calling finish first does not stop startActivity, because finish only asks for this activity to
 * close later.
 */
fun <T : AppCompatActivity> AppCompatActivity.navigateTo(finishCurrent: Boolean, clazz: Class<T>) {
    if (finishCurrent) finish()
    startActivity(Intent(this, clazz))
}

/**
 * A null name together with POP_BACK_STACK_INCLUSIVE pops every entry on the stack.
 */
fun AppCompatActivity.popAllBackStack() =
    supportFragmentManager.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )

fun AppCompatActivity.popBackStack() = supportFragmentManager.popBackStack()

/**
 * Extension function for replacing a fragment with optional custom animations & add to back stack
 */
fun AppCompatActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    animations: Array<Int>? = null
) {
    // Unlike addFragment, this defaults to not adding a back-stack entry, so Back will not undo
    // the replace unless the caller asks for it.
    supportFragmentManager.inTransaction {
        animations?.let {
            if (it.size == 2) {
                setCustomAnimations(it[0], it[1])
            } else {
                setCustomAnimations(it[0], it[1], it[2], it[3])
            }
        }
        replace(containerId, fragment, fragment::class.java.name)
        if (addToBackStack) {
            addToBackStack(fragment::class.java.name)
        }
    }
}

/**
 * Runs [block] on a new transaction and commits it.
 */
private inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.block()
    // commit is asynchronous, so the fragment change happens later on the main thread, not when
    // this function returns.
    transaction.commit()
}
