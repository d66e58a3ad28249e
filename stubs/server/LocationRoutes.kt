// Backend stand-in (see BackendStandIn.kt): the endpoints of location reports (/position/report).
package server

internal fun BackendStandIn.locationRoutes() {
}
