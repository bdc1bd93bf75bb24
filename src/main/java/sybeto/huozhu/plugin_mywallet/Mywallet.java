/*
 * Application class for this plugin, taking all behaviour from BaseApplication with nothing added.
 */
package sybeto.huozhu.plugin_mywallet;

import sybeto.huozhu.core.BaseApplication;

public class Mywallet extends BaseApplication {}
