// Stand-in for Material's SnackbarManager.Callback: how the manager shows and dismisses one
// snackbar.
package j7;

public interface h_2 {
    void show();

    void dismiss(int event);
}
