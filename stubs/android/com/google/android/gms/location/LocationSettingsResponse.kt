// Stand-in for Play services' LocationSettingsResponse (Play services is not here): the answer when the settings are met.
package com.google.android.gms.location

class LocationSettingsResponse internal constructor()
