// Stand-in for androidx.databinding.DataBindingComponent (the generated component interface; empty here).
package androidx.databinding;

/** Carries binding adapters to generated bindings; this project defines none, so it is empty. */
public interface DataBindingComponent {
}
