// Backend stand-in (see BackendStandIn.kt): the endpoints of push device tokens and push preferences.
package server

internal fun BackendStandIn.pushRoutes() {
}
