package com.valsato.pk.utils

/** A listener of view and lifecycle events; its handlers' defaults are in [ViewListenerDefaults]. */
interface ViewListener
