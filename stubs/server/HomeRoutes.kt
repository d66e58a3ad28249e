// Backend stand-in (see BackendStandIn.kt): the endpoints of Home shell, Mine tab, identity and vehicle authentication, vehicles.
package server

internal fun BackendStandIn.homeRoutes() {
}
