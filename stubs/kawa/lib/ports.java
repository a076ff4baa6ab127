// Stand-in for Kawa's kawa.lib.ports: writing to the current output port, here standard output.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
