// Stand-in for the platform module streamsupport_all: the real streamsupport jar under the name the module requires.
module streamsupport_all { requires transitive streamsupport; }
