package sybeto.huozhu.core;

/**
 * Base of a screen's presenter; the plug-in's screens have none and return null.
 */
public class BasePresenter {
}
