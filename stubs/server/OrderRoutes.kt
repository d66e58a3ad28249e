// Backend stand-in (see BackendStandIn.kt): the endpoints of grab orders, lines, offers, QR grab.
package server

internal fun BackendStandIn.orderRoutes() {
}
