/*
 * Looks up, for a book position, a stored number and the book's display name in the language
 * chosen by a translation code. Four parallel arrays are indexed by the same position, so passing
 * one position to both getCapitulos and getNombre gives values that belong together.
 */
package lannolio.cl.clases;

public class Obj_capitulo {

    /**
     * Read only through getCapitulos. Entry i belongs with entry i of each name array, so
     * reordering one array without the others mismatches numbers and names.
     */
    private int[] capitulos =
            {50,40,27,36,34,24,21,4,31,24,22,25,29,36,10,13,10,42,150,31,12,8,66,52,5,48,12,14,3,9,1,4,7,3,3,3,2,14,4,28,16,24,21,28,16,16,13,6,6,4,4,5,3,6,4,3,1,13,5,5,3,5,1,1,1,22};

    /**
     * The three name arrays share one order, and the translation code only decides which of them
     * is read.
     */
    private String[] nombre_espanol = {"Génesis","Éxodo","Levítico","Números","Deuteronomio","Josué","Jueces","Rut","1º de Samuel","2º de Samuel","1º de Reyes","2º de Reyes","1º de Crónicas","2º de Crónicas","Esdras","Nehemías","Ester","Job","Salmos","Proverbios","Eclesiastés","Cantar de los Cantares","Isaías","Jeremías","Lamentaciones de Jeremías","Ezequiel","Daniel","Oseas","Joel","Amós","Abdías","Jonás","Miqueas","Nahúm","Habacuc","Sofonías","Hageo","Zacarías","Malaquías","Mateo","Marcos","Lucas","Juan","Los Hechos","Romanos","1º de Corintios","2º de Corintios","Gálatas","Efesios","Filipenses","Colosenses","1º de Tesalonicenses","2º de Tesalonicenses","1º de Timoteo","2º de Timoteo","Tito","Filemón","Hebreos","Santiago","1º de Pedro","2º de Pedro","1º de Juan","2º de Juan","3º de Juan","Judas","Apocalipsis"};
    private String[] nombre_ingles = {"Genesis","Exodus","Leviticus","Numbers","Deuteronomy","Joshua","Judges","Ruth","1º Samuel","2º Samuel","1º Kings","2º Kings","1º Chronicles","2º Chronicles","Ezra","Nehemiah","Esther","Job","Psalms","Proverbs","Ecclesiastes","Song of Songs","Isaiah","Jeremiah","Lamentations","Ezekiel","Daniel","Hosea","Joel","Amos","Obadiah","Jonah","Micah","Nahum","Habakkuk","Zephaniah","Haggai","Zechariah","Malachi","Matthew","Mark","Luke","John","Acts","Romans","1º Corinthians","2º Corinthians","Galatians","Ephesians","Philippians","Colossians","1º Thessalonians","2º Thessalonians","1º Timothy","2º Timothy","Titus","Philemon","Hebrews","James","1º Peter","2º Peter","1º John","2º John","3º John","Jude","Revelation"};
    private String[] nombre_chino_simplificado = {"创世纪","出埃及记","利未记","民数记","申命记","约书亚记","士师记","路得记","撒母耳记上","撒母耳记下","列王记上","列王记下","历代志上","历代志下","以斯拉记","尼希米记","以斯帖记","约伯记","诗篇","箴言","传道书","雅歌","以赛亚书","耶利米书","耶利米哀歌","以西结书","但以理书","何西阿书","约珥书","阿摩司书","俄巴底亚书","约拿书","弥迦书","那鸿书","哈巴谷书","西番雅书","哈该书","撒迦利亚","玛拉基书","马太福音","马可福音","路加福音","约翰福音","使徒行传","罗马书","哥林多前书","哥林多后书","加拉太书","以弗所书","腓立比书","歌罗西书","帖撒罗尼迦前书","帖撒罗尼迦后书","提摩太前书","提摩太后书","提多书","腓利门书","希伯来书","雅各书","彼得前书","彼得后书","约翰一书","约翰二书","约翰三书","犹大书","启示录"};

    /**
     * There is no range check, so a position below 0 or past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getCapitulos(int posicion_libro){
        return capitulos[posicion_libro];
    }

    /**
     * Codes are matched exactly and case-sensitively with equals, and a null code throws
     * NullPointerException. For example, getNombre(1,"KJV") returns "Exodus", while "RVR1960",
     * "RVR1909" and "TLA" all read the Spanish array.
     */
    public String getNombre(int posicion_libro,String nombre_traduccion){
        if (nombre_traduccion.equals("RVR1960")){
            return nombre_espanol[posicion_libro];
        }else if (nombre_traduccion.equals("RVR1909")){
            return nombre_espanol[posicion_libro];
        }else if (nombre_traduccion.equals("KJV")){
            return nombre_ingles[posicion_libro];
        }else if (nombre_traduccion.equals("CUV")){
            return nombre_chino_simplificado[posicion_libro];
        }else if (nombre_traduccion.equals("TLA")){
            return nombre_espanol[posicion_libro];
        }else{
            // An unknown code gets back a message string instead of an exception, so callers
            // receive it as if it were a name.
            return "Traduccion ["+nombre_traduccion+"] no valida en obj_capitulo";
        }
    }
}
