package unnamed;

/**
 * The ad loader's calls, as AdLoaderStub maps transaction codes onto them.
 */
public interface IAdLoader {
    String zze();

    String zzf();

    void loadAd(AdRequestParcel request);

    void loadAds(AdRequestParcel request, int count);

    boolean isLoading();
}
