/*
 * Dagger module for the contact-us fragment that declares no provider methods of its own.
 */
package com.ixrora.ui.support.contactus

import dagger.Module

@Module
public class ContactUsFragmentModule {
}
