// Stand-in for AndroidAutoSize's internal.CancelAdapt: marker for activities that opt out of screen adaptation.
// No adaptation runs in this build, so the marker has no effect.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
