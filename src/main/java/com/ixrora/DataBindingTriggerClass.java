/*
 * Empty marker class whose annotation carries data-binding build information.
 */
package com.ixrora;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {

}
