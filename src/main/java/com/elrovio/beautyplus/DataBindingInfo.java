/*
 * Empty marker class that carries the data binding build-info annotation.
 */
package com.elrovio.beautyplus;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
