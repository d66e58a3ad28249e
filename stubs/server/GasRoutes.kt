// Backend stand-in (see BackendStandIn.kt): the endpoints of gas stations, fuel funds, gas orders and payment codes.
package server

internal fun BackendStandIn.gasRoutes() {
}
