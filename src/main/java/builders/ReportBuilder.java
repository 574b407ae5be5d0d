package builders;

import java.util.ArrayList;

/** The parts of a client report as they are gathered. */
public final class ReportBuilder {
    public Object sources = new ArrayList<>();
    public Object window;
    public Object globals;
    public Object namespace;
}
