/*
 * Provides an extension registration hook that adds nothing to the given registry.
 */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistrar {
  public static void registerExtensions(final ExtensionRegistryLite registry) {
  }

  private ExtensionRegistrar() {
  }
}
