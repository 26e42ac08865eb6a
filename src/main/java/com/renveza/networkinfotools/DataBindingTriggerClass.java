package com.renveza.networkinfotools;

/**
 * Dummy class to trigger generation of the BR class.
 */
public class DataBindingTriggerClass {
}
