package lynx.as;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bitmapcartas=0x7f020000;
        public static final int boton=0x7f020001;
        public static final int cambio=0x7f020002;
        public static final int culo=0x7f020003;
        public static final int estadisticas=0x7f020004;
        public static final int index=0x7f020005;
        public static final int presidente=0x7f020006;
        public static final int publicidadfalla=0x7f020007;
        public static final int tirar2=0x7f020008;
        public static final int turnono2=0x7f020009;
        public static final int turnosi2=0x7f02000a;
        public static final int viceculo=0x7f02000b;
        public static final int vicepresi=0x7f02000c;
        public static final int vuelta=0x7f02000d;
        public static final int vueltatumbada=0x7f02000e;
        public static final int vueltatumbada1=0x7f02000f;
    }
    public static final class id {
        public static final int adView=0x7f050000;
        public static final int continuar=0x7f050005;
        public static final int dificil=0x7f050003;
        public static final int nombre=0x7f050006;
        public static final int nuevapartida=0x7f050007;
        public static final int plin=0x7f050002;
        public static final int tu_nombre=0x7f050004;
        public static final int version=0x7f050001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int continuar=0x7f04000a;
        public static final int cuatro=0x7f040013;
        public static final int dificultas=0x7f040016;
        public static final int dos=0x7f040011;
        public static final int error=0x7f040006;
        public static final int error1=0x7f040007;
        public static final int error2=0x7f040008;
        public static final int estadisticas=0x7f040003;
        public static final int hello=0x7f040000;
        public static final int jugador=0x7f040005;
        public static final int nueva_partida=0x7f040009;
        public static final int nuevo_record=0x7f040004;
        public static final int pasar=0x7f04000f;
        public static final int plin=0x7f040014;
        public static final int textrango1=0x7f04000b;
        public static final int textrango2=0x7f04000c;
        public static final int textrango3=0x7f04000d;
        public static final int textrango4=0x7f04000e;
        public static final int tres=0x7f040012;
        public static final int tu_nombre=0x7f040002;
        public static final int tu_record=0x7f040015;
        public static final int un=0x7f040010;
        public static final int version=0x7f040017;
    }
}
