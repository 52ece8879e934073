/*
 * Supplies UserRepository from RepositoryModule without inputs. create returns one factory
 * instance from a lazy holder, and get calls provide, which throws NullPointerException if the
 * module returns null.
 */
package com.valsato.pk.di;

import com.valsato.pk.repositories.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return provide();
  }

  public static UserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRepository provide() {
    // Each call runs the module method again; reusing one repository relies on the component's
    // Singleton scope.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository());
  }

  private static final class InstanceHolder {
    static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();
  }
}
