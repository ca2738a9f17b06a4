/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package us.tallerio.zus.di.module

import dagger.Module

@Module
class EmptyModule
