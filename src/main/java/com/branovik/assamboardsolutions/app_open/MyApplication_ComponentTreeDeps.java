/*
 * Empty marker class with no members.
 */
package com.branovik.assamboardsolutions.app_open;

public final class MyApplication_ComponentTreeDeps {
}
