// Stand-in for Google Places' client: the app creates it and calls nothing on it.
package com.google.android.libraries.places.api.net

class PlacesClient
