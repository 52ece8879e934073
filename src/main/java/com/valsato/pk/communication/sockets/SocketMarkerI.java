package com.valsato.pk.communication.sockets;

/**
 * Empty placeholder class
 */
public final class SocketMarkerI {
}
