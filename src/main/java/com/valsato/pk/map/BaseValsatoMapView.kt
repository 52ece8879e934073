/*
 * Base frame layout for a map view that reads map type and lite mode from XML attributes, creates
 * a LocationService, then has the subclass build its map through createMapView. Subclasses pass
 * host lifecycle calls to their map through the abstract methods.
 */
package com.valsato.pk.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valsato.pk.R
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.valsato.pk.services.LocationService

abstract class BaseValsatoMapView : FrameLayout {

    /**
     * Filled from XML before createMapView runs, so subclasses can use both values when building
     * the map.
     */
    protected var liteModeEnabled = false
    protected var mapType: MapType = MapType.NORMAL
    lateinit var locationService: LocationService


    abstract fun getMapAsync(onMapReadyCallback: PlaceSelectedListener)

    abstract fun createMapView()

    abstract fun onCreate(savedInstanceState: Bundle?)

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun saveState(outstate: Bundle?)

    abstract fun onDestroy()

    abstract fun onLowMemory()

    /**
     * This constructor does not call init, so both attributes keep their defaults, locationService
     * stays unset and createMapView is not run.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapView)
        // Indexes by ordinal, which works because each code equals its position: an attribute of 2
        // gives SATELLITE, and a missing one gives 1, which is NORMAL.
        mapType = MapType.values()[typedArray.getInt(0, MapType.NORMAL.getCode())]
        liteModeEnabled = typedArray.getBoolean(1, false)
        typedArray.recycle()
    }

    private fun init(context: Context, attrs: AttributeSet) {
        readAttributes(context, attrs)
        locationService = LocationService()
        createMapView()
    }

    enum class MapType(private val code: Int) {
        NONE(0),
        NORMAL(1),
        SATELLITE(2),
        TERRAIN(3),
        HYBRID(4);

        fun getCode(): Int {
            return code
        }
    }


}
