/*
 * Declares the single hook that supplies dependencies to a MyApplication instance.
 */
package com.branovik.assamboardsolutions.app_open;

public interface MyApplication_GeneratedInjector  {
  void injectMyApplication(MyApplication myApplication);
}
