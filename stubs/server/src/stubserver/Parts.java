/*
 * The endpoint files of stubs/server, one a part of the app; each registers its routes.
 */
package stubserver;

public final class Parts {

    public interface Part {
        void register(StubServer server);
    }

    /** Every part's endpoints; a part adds its file here. */
    public static final Part[] ALL = {new UserProfilePart(), new FlatsPart(), new VisitorsPart(), new HelpServicesPart(),
            new DashboardPart(), new NotificationsPart(), new ApartmentPart(), new CommunicationPart(),
            new VideoHostPart()};

    private Parts() {
    }
}
