/*
 * An empty Dagger module: the country picker adds no bindings of its own.
 */
package com.ixrora.ui.register.form.countryselector

import dagger.Module

@Module
class CountryPickerFragmentModule
