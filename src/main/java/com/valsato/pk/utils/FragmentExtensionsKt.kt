/*
 * Lets an AppCompatActivity look up a fragment by tag through its support fragment manager.
 */
package com.valsato.pk.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.findFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)
