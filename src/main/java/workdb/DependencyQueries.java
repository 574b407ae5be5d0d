package workdb;

import java.util.List;

/** Queries on the work dependency table. */
public interface DependencyQueries {
    List getDependentWorkIds(String prerequisiteId);
}
