/*
 * Kinds of player host, each with a fixed integer code.
 */
package app.input;

public enum HostType
{
    ActivityOrService(0),
    GameActivity(1);

    public final int value;

    private HostType(int value)
    {
        this.value = value;
    }
}
