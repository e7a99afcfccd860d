package garrotro.vienngocrong.daichiensieuxayda.dragonball.model;

/**
 * One tip: its title, the file name of its image (mapped to a drawable by the adapter) and its
 * text. Read from the tips data by Gson.
 */
public class HayDayTip {
    private String title;
    private String image;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
