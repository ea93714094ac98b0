package androidx.databinding;

/**
 * The component handed to the bindings. All binding adapters of this project are static, so it
 * has no getters. Written by hand in the generated shape.
 */
public interface DataBindingComponent {
}
