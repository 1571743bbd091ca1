/*
 * Declares a member-less annotation with the default class-file retention.
 */
package com.Cynevia.Baiz;

public @interface MarkerAnnotation {
}
