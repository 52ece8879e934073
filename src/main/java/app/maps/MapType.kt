/*
 * A closed set of map modes, each a singleton holding its label.
 */
package app.maps

sealed class MapType(val label: String) {
    object RecentType : MapType("RECENT")
    object AreaType : MapType("AREA")
    object MapView2 : MapType("MAP")
}
