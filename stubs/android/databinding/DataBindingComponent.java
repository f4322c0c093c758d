// Stand-in for the data-binding runtime 3.x (android.databinding): the component that generated bindings hand on.
package android.databinding;

public interface DataBindingComponent {
}
