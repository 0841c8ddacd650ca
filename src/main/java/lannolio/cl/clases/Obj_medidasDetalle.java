/*
 * Holds three strings set once in the constructor and exposes each through its own getter, with no
 * setters to change them.
 */
package lannolio.cl.clases;

public class Obj_medidasDetalle {
    private String txt_1,txt_2,txt_3;

    public Obj_medidasDetalle(String txt_1, String txt_2, String txt_3){
        this.txt_1 = txt_1;
        this.txt_2 = txt_2;
        this.txt_3 = txt_3;
    }

    public String getTxt1() {
        return txt_1;
    }

    public String getTxt2() {
        return txt_2;
    }

    public String getTxt3() {
        return txt_3;
    }
}
