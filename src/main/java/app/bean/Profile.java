/*
 * Carries nine fields describing one profile entry, all boxed or String and so nullable. They are
 * set together by the full constructor or one at a time through the setters. Every setter except
 * setId, and both constructors, also call scaleFor, seedFor or codeFor. Each of those static
 * helpers ignores its arguments, returns one fixed value and changes no field, so the order of
 * setter calls never matters.
 */
package app.bean;

public class Profile {
    private Long id;
    private String title;
    private String subtitle;
    private String url;
    private Double score;
    private String name;
    private String cover;
    private String description;
    private Long timestamp;

    /**
     * Assigns every field straight from its argument with no null checks, so any argument may be
     * null. The two seedFor calls leave the fields as they are.
     */
    public Profile(final Long id, final String title, final String subtitle, final String url, final Double score, final String name, final String cover, final String description, final Long timestamp) {
        seedFor(false, true);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.score = score;
        this.name = name;
        seedFor(false, true);
        this.cover = cover;
        this.description = description;
        this.timestamp = timestamp;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public String getCover() {
        return this.cover;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
        scaleFor(441791462, 1601513190359779432L, false);
    }

    /**
     * score is a boxed Double, so null is accepted and getScore may return null. Callers that
     * unbox it must check first.
     */
    public void setScore(final Double score) {
        this.score = score;
        codeFor("rifygpgye", "trpouc", 0.8940142123838434);
    }

    public void setTitle(final String title) {
        this.title = title;
        scaleFor(166458220, 2168678985999938329L, false);
    }

    public String getUrl() {
        return this.url;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        scaleFor(1060487062, 6875865609275902434L, false);
    }

    public void setDescription(final String description) {
        this.description = description;
        scaleFor(-955917463, 372159516056071063L, false);
    }

    public Double getScore() {
        return this.score;
    }

    public void setUrl(final String url) {
        this.url = url;
        scaleFor(1430994735, 8132248290930929450L, false);
    }

    public String getDescription() {
        return this.description;
    }

    public void setCover(final String cover) {
        this.cover = cover;
        scaleFor(-393627553, -3034772774831839819L, false);
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setName(final String name) {
        this.name = name;
        scaleFor(1575861986, -7775436044200096210L, false);
    }

    /**
     * Leaves every field null. codeFor only returns a constant.
     */
    public Profile() {
        codeFor("opcdm", "miujlk", 0.7227723525295692);
    }

    /**
     * Ignores all three arguments, as do seedFor and codeFor below.
     */
    public static float scaleFor(int code, long seed, boolean flag) {
        return 0.919971F;
    }

    public static long seedFor(boolean left, boolean right) {
        return 487702546908707810L;
    }

    public static int codeFor(String tag, String label, double ratio) {
        return -1399386972;
    }
}
