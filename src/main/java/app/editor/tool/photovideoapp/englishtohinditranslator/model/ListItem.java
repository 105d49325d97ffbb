/*
 * Holds one dictionary entry as public string fields: the English word, its Hindi meaning, an id
 * and a Fav value. The three-argument constructor leaves Fav null.
 */
package app.editor.tool.photovideoapp.englishtohinditranslator.model;

import java.io.Serializable;

public class ListItem implements Serializable {
	
	
    public String EnglishWord;
    public String HindiWord;
	public String WordId;
    public String Fav;
	
	
	
	public ListItem(String Eword, String Hword, String WordId) {
		
		this.EnglishWord = Eword;
        this.HindiWord = Hword;
		this.WordId = WordId;
	}

    public ListItem(String Eword, String Hword, String WordId, String Fav) {

        this.EnglishWord = Eword;
        this.HindiWord = Hword;
        this.WordId = WordId;
        this.Fav = Fav;
    }

}
